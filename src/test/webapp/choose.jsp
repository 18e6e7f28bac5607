<%@ taglib prefix="c" uri="/WEB-INF/c.tld" %>
[<c:choose><c:when test="${param.n == 1}">one</c:when><c:when test="${param.n == 2}">two</c:when><c:when test="${param.n < 3}">small</c:when><c:otherwise>other</c:otherwise></c:choose>]
