/*
 * Drives BaseDaoUtil directly, without the service layer. It inserts two rows under a name prefix
 * unique to this run, then reads them by condition, by id, through an entity's own conditions and
 * by page. It then updates one row and deletes it.
 */
package com.taldabex.platform.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import com.taldabex.platform.DbWiring;
import com.taldabex.platform.common.condition.BaseConditionContainer;
import com.taldabex.platform.common.condition.PageCondition;
import com.taldabex.platform.entity.TestEnt;
import com.taldabex.platform.model.BaseModel;
import com.taldabex.platform.param.PayBaseUserParam;

/**
 * 直接调用 BaseDaoUtil 的查询与写入
 */
class BaseDaoUtilTest {

	@Test
	void directCallsQueryAndWriteRows() throws Exception {
		BaseDaoUtil util = BaseDaoUtil.getInstance(DbWiring.openDao());
		// The table keeps rows from earlier runs, so the unique prefix makes "like prefix%" match
		// exactly the two rows added here.
		String prefix = "dao" + System.nanoTime() + "_";
		PayBaseUserParam user = new PayBaseUserParam();
		user.setUserID(7L);
		user.setUserName("王五");
		// Set on this thread before the adds; BaseServiceTest shows that a write on a thread
		// without a user fails.
		PayBaseUserUtil.setPayBaseUser(user);
		for (String name : new String[] { "a", "b" }) {
			TestEnt ent = new TestEnt();
			ent.setAttrValue("name", prefix + name);
			ent.setAttrValue("amount", new BigDecimal("3.00"));
			util.add(ent);
		}
		BaseConditionContainer ours = BaseConditionContainer.getInstance();
		// The trailing % matches both names, "prefix + a" and "prefix + b".
		ours.setCondition("name", prefix + "%", "like");
		BaseConditionContainer onlyB = BaseConditionContainer.getInstance();
		onlyB.setCondition("name", prefix + "b", "=");

		assertEquals(2, util.getByCondition(ours, TestEnt.class).size());
		TestEnt b = util.getSingleByCondition(onlyB, TestEnt.class);
		assertEquals(prefix + "b", b.getStrValue("name"));
		assertEquals(prefix + "b", util.<TestEnt>getByID(b.getId(), TestEnt.class).getStrValue("name"));
		// An id with no row gives null, with or without a column list.
		assertNull(util.getByID(-1L, TestEnt.class));
		assertNull(util.getByID(-1L, TestEnt.class, new String[] { "name" }));
		TestEnt probe = new TestEnt();
		// gets takes its conditions from the entity's container; it is given the same container as
		// above, so it also finds 2 rows.
		probe.setContionContainer(ours);
		assertEquals(2, util.gets(probe).size());
		PageCondition pageCondition = new PageCondition();
		pageCondition.setPage(1L);
		// Page 1 of size 1 over the 2 matching rows returns one row, and totalPage is 2 / 1 = 2.
		pageCondition.setSize(1L);
		BaseModel<TestEnt> page = util.getByConditionForPage(ours, pageCondition, TestEnt.class);
		assertEquals(1, page.getBaseEntList().size());
		assertEquals(2L, page.getPageCondition().getTotalPage());

		b.setAttrValue("amount", new BigDecimal("9.00"));
		// update returns the number of rows changed, here 1.
		assertEquals(1, util.update(b));
		assertEquals(new BigDecimal("9.00"), util.<TestEnt>getByID(b.getId(), TestEnt.class).getBigDecimalValue("amount"));
		// After delete, the row can still be read by id, with DR set to 1: it is marked, not
		// removed.
		assertEquals(1, util.delete(util.getByID(b.getId(), TestEnt.class)));
		assertEquals(1, util.<TestEnt>getByID(b.getId(), TestEnt.class).getDR());
	}
}
