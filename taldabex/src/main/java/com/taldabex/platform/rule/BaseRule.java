/*
 * Abstract IRule base that adds no members, so subclasses must implement doProcess themselves.
 */
package com.taldabex.platform.rule;

import com.taldabex.platform.entity.BaseEnt;

public abstract class BaseRule<T extends BaseEnt> implements IRule<T> {

}
