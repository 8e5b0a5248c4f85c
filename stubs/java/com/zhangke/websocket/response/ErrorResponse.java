// Stand-in for the zhangke WebSocket library: the type of a failed send. This stand-in sends
// nothing, so none is ever made; listeners only name the type.
package com.zhangke.websocket.response;

public class ErrorResponse {
}
