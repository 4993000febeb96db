/*
 * Empty serializable base class whose only member is a fixed serialVersionUID.
 */
package com.taldabex.platform.remote.param;

import java.io.Serializable;

public class BaseRemoteParam implements Serializable {

	private static final long serialVersionUID = -4083664938696081973L;
	
}
