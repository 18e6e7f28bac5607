<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="/WEB-INF/c.tld" %>
<jsp:useBean id="now" class="java.util.Date"/>
<html><body>
<p>ip: <c:ip/>, port: <c:port/>, uri: <c:uri/>, url: <c:url/></p>
<p>href: <c:href url="${param.link}">${param.link}</c:href></p>
<c:choose>
	<c:when test="${not empty paramValues.item}">
		<p>items: <c:forEach items="${paramValues.item}" var="item" varStatus="status">${status.index}. ${item}; </c:forEach></p>
	</c:when>
	<c:otherwise><p>no item given</p></c:otherwise>
</c:choose>
<p>parameters: <c:forEach items="${param}" var="entry">${entry.key}=${entry.value}; </c:forEach></p>
<p>out: <c:out value="${param.text}">${param.body}</c:out></p>
<c:set target="${now}" property="time" var="time" scope="request" value="0">${param.time}</c:set>
<p>set: ${time.time}</p>
<c:remove var="time" scope="request"/>
<p>removed: ${empty time}</p>
</body></html>
