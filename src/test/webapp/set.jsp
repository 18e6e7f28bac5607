<%@ taglib prefix="c" uri="/WEB-INF/c.tld" %>
<jsp:useBean id="person" class="com.alvovel.c.Person"/>
<c:set target="${person}" property="name" var="named" scope="session">Ann</c:set>
<c:set target="${person}" property="username" var="user" value="bob"/>
[${sessionScope.named.name}|${named.username}|${user.username}|${person.username}]
