<%@ taglib prefix="c" uri="/WEB-INF/c.tld" %>
<c:set target="${'text'}" property="age" var="x" value="1"/>
