package com.evrozo.mobile.mtxbussinessinteractions.data.server;

/**
 * One entry of the "ws" list of an FXServerList: a web service server, described as an
 * FxServerInfo (serverType, serverIP, port, sslLevel).
 */
public class FxWebService extends FxServerInfo {
}
