<%@ taglib prefix="c" uri="/WEB-INF/c.tld" %>
<c:forEach items="${5}" var="x">${x}</c:forEach>
