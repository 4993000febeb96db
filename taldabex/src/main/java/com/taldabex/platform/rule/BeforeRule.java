/*
 * Generic before rule whose doProcess simply returns without doing anything.
 */
package com.taldabex.platform.rule;

import com.taldabex.platform.entity.BaseEnt;

public class BeforeRule<T extends BaseEnt> extends BaseRule<T> {

	@Override
	public void doProcess(T t) {
		return ;
	}

}
