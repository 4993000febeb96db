/*
 * Single-method contract: doProcess receives one entity of a BaseEnt subtype.
 */
package com.taldabex.platform.rule;

import com.taldabex.platform.entity.BaseEnt;

public interface IRule<T extends BaseEnt> {	
	
	public void doProcess(T t);

}
