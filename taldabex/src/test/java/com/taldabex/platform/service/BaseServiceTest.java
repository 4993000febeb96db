/*
 * Drives IBaseService against a real database through DbWiring. One DAO is opened per class, but
 * each test gets a fresh BaseBP and service, a unique name prefix and acting user 42 on the test
 * thread. The prefix lets conditions match only rows the current test inserted, and the names
 * helper strips it for comparison. The tests cover add, the thread-bound acting user, partial
 * update, soft delete, single, list and page queries, and the rules run around writes.
 */
package com.taldabex.platform.service;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.taldabex.platform.DbWiring;
import com.taldabex.platform.common.condition.PageCondition;
import com.taldabex.platform.common.condition.RightCondition;
import com.taldabex.platform.common.exception.BusinessException;
import com.taldabex.platform.common.util.PayBaseUserUtil;
import com.taldabex.platform.dao.BaseEntDao;
import com.taldabex.platform.entity.TestEnt;
import com.taldabex.platform.model.BaseModel;
import com.taldabex.platform.param.PayBaseUserParam;
import com.taldabex.platform.service.bp.BaseBP;

/**
 * IBaseService 的各项工作：新增、修改、删除、单个查询、列表查询、分页查询、规则、当前用户
 */
class BaseServiceTest {

	/**
	 * Message of the BusinessException that both update and delete throw for an id with no row.
	 */
	private static final String NOT_FOUND = "没有找到要更新的实体，请重新操作";

	private static BaseEntDao dao;

	/**
	 * Rebuilt before each test, so rules set in one test never reach another.
	 */
	private BaseBP bp;
	private IBaseService service;
	private String prefix;

	@BeforeAll
	static void openDatabase() throws Exception {
		dao = DbWiring.openDao();
	}

	@BeforeEach
	void wire() {
		bp = DbWiring.bp(dao);
		service = DbWiring.service(bp);
		// Rows from earlier tests and runs stay in the table; the nanoTime prefix keeps them out
		// of this test's conditions.
		prefix = "svc" + System.nanoTime() + "_";
		// The acting user belongs to the current thread, so it is set again before each test.
		actAs(42L, "张三");
	}

	private static void actAs(Long userID, String userName) {
		PayBaseUserParam user = new PayBaseUserParam();
		user.setUserID(userID);
		user.setUserName(userName);
		PayBaseUserUtil.setPayBaseUser(user);
	}

	private static BaseModel<TestEnt> modelOf(TestEnt ent) {
		BaseModel<TestEnt> model = new BaseModel<>();
		model.setBaseEnt(ent);
		return model;
	}

	private static TestEnt withId(Long id) {
		TestEnt ent = new TestEnt();
		ent.setId(id);
		return ent;
	}

	private TestEnt add(String name, String amount) throws BusinessException {
		TestEnt ent = new TestEnt();
		ent.setAttrValue("name", prefix + name);
		ent.setAttrValue("amount", new BigDecimal(amount));
		// Returns the entity the service placed in the result model, with id and audit columns
		// filled.
		return (TestEnt) service.add(modelOf(ent)).getBaseEnt();
	}

	private TestEnt ours() {
		TestEnt ent = new TestEnt();
		// A "like" on the prefix selects only this test's rows.
		ent.setCondition("name", prefix + "%", "like");
		return ent;
	}

	private List<String> names(List<TestEnt> rows) {
		return rows.stream().map(row -> row.getStrValue("name").substring(prefix.length())).collect(Collectors.toList());
	}

	@Test
	void addReturnsStoredRowWithActingUser() throws Exception {
		TestEnt added = add("a", "12.50");

		assertNotNull(added.getId());
		// A new row has DR 0, and the write fills ts and both timestamps.
		assertEquals(0, added.getDR());
		assertEquals(prefix + "a", added.getStrValue("name"));
		assertEquals(new BigDecimal("12.50"), added.getBigDecimalValue("amount"));
		assertEquals(42L, added.getCreate_User());
		assertEquals("张三", added.getCreate_User_Name());
		// On add, the acting user is recorded as both creator and updater.
		assertEquals(42L, added.getUpdate_User());
		assertNotNull(added.getAttrValue("ts"));
		assertNotNull(added.getCreate_Time());
		assertNotNull(added.getUpdate_Time());
	}

	@Test
	void actingUserBelongsToItsThread() throws Exception {
		// supplyAsync runs on a pool thread with no acting user, so add fails there; because the
		// cause's message equals the text exactly, that error reaches get() directly, not through
		// the BusinessException wrapper.
		ExecutionException unset = assertThrows(ExecutionException.class, () -> CompletableFuture.supplyAsync(() -> {
			try {
				return add("other", "1.00");
			} catch (BusinessException e) {
				throw new IllegalStateException(e);
			}
		}).get());
		assertEquals("当前线程没有设置操作用户", unset.getCause().getMessage());
		// The test thread's own user is untouched by the other thread.
		assertEquals(42L, add("mine", "1.00").getCreate_User());
	}

	@Test
	void updateWritesChangedFieldsAndRefusesMissingId() throws Exception {
		TestEnt added = add("u", "1.00");
		// Switching users makes creator (42) and updater (43) differ.
		actAs(43L, "李四");
		// Only id and name are set, and amount stays 1.00, so an attribute never set is left as
		// stored.
		TestEnt change = withId(added.getId());
		change.setAttrValue("name", prefix + "u2");

		TestEnt updated = (TestEnt) service.update(modelOf(change)).getBaseEnt();

		assertEquals(prefix + "u2", updated.getStrValue("name"));
		assertEquals(new BigDecimal("1.00"), updated.getBigDecimalValue("amount"));
		assertEquals(42L, updated.getCreate_User());
		assertEquals(43L, updated.getUpdate_User());
		assertEquals("李四", updated.getUpdate_User_Name());
		TestEnt missing = withId(-1L);
		missing.setAttrValue("name", "x");
		assertEquals(NOT_FOUND, assertThrows(BusinessException.class, () -> service.update(modelOf(missing))).getMessage());

		TestEnt clear = withId(added.getId());
		// A null set explicitly does clear the column, unlike an attribute that was never set.
		clear.setAttrValue("amount", null);
		assertNull(service.update(modelOf(clear)).getBaseEnt().getAttrValue("amount"));
		// After the update, the passed entity's add, update and delete log texts all record amount
		// as null.
		for (String logMsg : List.of(clear.getAddLogMsg(), clear.getUpdateLogMsg(), clear.getDeleteLogMsg())) {
			assertTrue(logMsg.contains("cloumn:amount; value:null;"), logMsg);
		}
	}

	@Test
	void deleteMarksRowAndRefusesMissingId() throws Exception {
		TestEnt added = add("d", "1.00");

		BaseModel<TestEnt> deleted = service.delete(modelOf(withId(added.getId())));

		assertEquals(1, deleted.getOperState());
		assertEquals("删除信息成功", deleted.getRetMsg());
		// The deleted row is still found by id, with DR 1.
		assertEquals(1, service.querySingle(modelOf(withId(added.getId()))).getBaseEnt().getDR());
		assertEquals(NOT_FOUND, assertThrows(BusinessException.class, () -> service.delete(modelOf(withId(-1L)))).getMessage());
	}

	@Test
	void querySingleFindsRowById() throws Exception {
		TestEnt added = add("s", "5.00");

		TestEnt found = (TestEnt) service.querySingle(modelOf(withId(added.getId()))).getBaseEnt();

		assertEquals(prefix + "s", found.getStrValue("name"));
		// A missing id gives a model holding a null entity rather than an exception, unlike update
		// and delete.
		assertNull(service.querySingle(modelOf(withId(-1L))).getBaseEnt());
	}

	@Test
	void queryListAppliesConditionsInGroupAndOrder() throws Exception {
		add("a", "1.00");
		add("b", "2.00");
		add("c", "3.00");
		// Two rows named c let the grouping case below collapse them.
		add("c", "4.00");

		TestEnt range = ours();
		// The bounds are inclusive: amounts 2.00 and 3.00 pass, which are b and the first c, and
		// descending order gives c, b.
		range.setConditionThanOrEqual("amount", new BigDecimal("2.00"));
		range.setConditionLessOrEqual("amount", new BigDecimal("3.00"));
		range.setOrderByDESC("amount");
		assertEquals(List.of("c", "b"), names(service.queryByCondition(modelOf(range)).getBaseEntList()));

		TestEnt grouped = ours();
		// Two right conditions on one field both apply, selecting a or c; grouping by name merges
		// the two c rows, giving a, c.
		grouped.setRightCondition("name", prefix + "a");
		grouped.setRightCondition("name", prefix + "c");
		grouped.setGroupBy("name");
		grouped.setOrderByASC("name");
		assertEquals(List.of("a", "c"), names(service.queryByCondition(modelOf(grouped)).getBaseEntList()));
		// An entity carrying conditions, right conditions and grouping must still serialize.
		assertDoesNotThrow(() -> new ObjectOutputStream(OutputStream.nullOutputStream()).writeObject(grouped));

		// A right condition with a field but no values matches nothing, so the list is empty
		// rather than all rows.
		RightCondition noItems = new RightCondition();
		noItems.setConField("name");
		TestEnt none = ours();
		none.setRightCondition(noItems);
		assertEquals(List.of(), service.queryByCondition(modelOf(none)).getBaseEntList());
	}

	private BaseModel<TestEnt> page(long page, long size) throws BusinessException {
		TestEnt ent = ours();
		// Ordering by id keeps pages in insertion order, p1 to p4.
		ent.setOrderByASC("id");
		BaseModel<TestEnt> model = modelOf(ent);
		PageCondition pageCondition = new PageCondition();
		pageCondition.setPage(page);
		pageCondition.setSize(size);
		model.setPageCondition(pageCondition);
		return service.queryPage(model);
	}

	@Test
	void queryPageGivesRowsTotalAndPages() throws Exception {
		// On an empty result, even page 0 gives an empty list and total 0.
		BaseModel<TestEnt> empty = page(0, 3);
		assertEquals(List.of(), empty.getBaseEntList());
		assertEquals(0L, empty.getPageCondition().getTotal());

		for (String name : List.of("p1", "p2", "p3", "p4")) {
			add(name, "1.00");
		}

		// 4 rows at size 3: pages are 1-based, page 2 holds only p4, and totalPage is ceil(4 / 3)
		// = 2.
		BaseModel<TestEnt> second = page(2, 3);
		assertEquals(List.of("p4"), names(second.getBaseEntList()));
		assertEquals(4L, second.getPageCondition().getTotal());
		assertEquals(2L, second.getPageCondition().getTotalPage());

		BaseModel<TestEnt> even = page(2, 2);
		assertEquals(List.of("p3", "p4"), names(even.getBaseEntList()));
		// 4 / 2 divides exactly, so there is no extra page: totalPage is 2.
		assertEquals(2L, even.getPageCondition().getTotalPage());

		// Size -1 turns paging off and returns all four rows.
		assertEquals(List.of("p1", "p2", "p3", "p4"), names(page(1, -1).getBaseEntList()));
	}

	@Test
	void rulesRunAroundEachWriteAndBeforeRuleCanStopIt() throws Exception {
		List<String> calls = new ArrayList<>();
		// Set on the same bp the service uses, so the service's writes run them.
		bp.getRule().setBeforeRule(() -> calls.add("before"));
		bp.getRule().setAfterRule(() -> calls.add("after"));

		TestEnt added = add("r", "1.00");
		TestEnt change = withId(added.getId());
		change.setAttrValue("amount", new BigDecimal("2.00"));
		service.update(modelOf(change));
		service.delete(modelOf(withId(added.getId())));
		// Add, update and delete each run before, then after, once.
		assertEquals(List.of("before", "after", "before", "after", "before", "after"), calls);

		bp.getRule().setBeforeRule(() -> {
			throw new IllegalStateException("refused");
		});
		// The before rule's exception reaches the caller unchanged and no row is written, so only
		// "r" remains.
		assertThrows(IllegalStateException.class, () -> add("refused", "1.00"));
		assertEquals(List.of("r"), names(service.queryByCondition(modelOf(ours())).getBaseEntList()));
	}
}
