<%@ taglib prefix="c" uri="/WEB-INF/c.tld" %>
<jsp:useBean id="kept" class="java.util.Date" scope="session"/>
<jsp:useBean id="scoped" class="java.util.Date" scope="request"/>
<jsp:useBean id="unscoped" class="java.util.Date" scope="session"/>
<c:remove var="kept" scope="request"/><c:remove var="scoped" scope="request"/><c:remove var="unscoped"/>
[${empty kept}|${empty scoped}|${empty unscoped}]
