// Stand-in for the Facebook SDK: the answer of a Graph request (the stand-in carries nothing).
package com.facebook;

public class Response {
	Response() {
	}
}
