<%@ taglib prefix="c" uri="/WEB-INF/c.tld" %>
[<c:forEach items="${'a,b'.split(',')}" var="x" varStatus="s">${s.index}${x} </c:forEach>|<c:forEach items="${['c','d']}" var="x">${x}</c:forEach>|<c:forEach items="${{'k':'v'}}" var="e">${e.key}=${e.value}</c:forEach>]
