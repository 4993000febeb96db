/*
 * Binds the generic DAO contract to BaseEnt as its entity type.
 */
package com.taldabex.platform.dao;

import com.taldabex.platform.entity.BaseEnt;

public interface BaseEntDao extends BaseDao<BaseEnt> {

}
