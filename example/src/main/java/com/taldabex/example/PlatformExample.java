/*
 * Runs a walkthrough of the framework against a database: it opens an auto-committing MyBatis
 * session, runs the table script, and wires a mapper through BaseDaoUtil and BaseFunDaoUtil into a
 * BaseBP with printing before and after rules, served by TestEntService. main then sets a payer
 * user, inserts three rows tagged with a per-run prefix, and updates, pages, lists, fetches and
 * deletes them, printing each result. It ends with a cache set and get, a pay order code, and
 * lookups through a stub remote SKU service. The static helpers build the models and entities the
 * calls take.
 */
package com.taldabex.example;

import com.taldabex.core.common.cache.CacheEngine;
import com.taldabex.core.common.cache.ICacheConn;
import com.taldabex.platform.client.IWareSkuRemoteService;
import com.taldabex.platform.client.model.ActivityProduct;
import com.taldabex.platform.client.stub.WareSkuRemoteServiceStub;
import com.taldabex.platform.client.util.ActivityProductStatusEnum;
import com.taldabex.platform.common.condition.PageCondition;
import com.taldabex.platform.common.exception.BusinessException;
import com.taldabex.platform.common.util.BaseDaoUtil;
import com.taldabex.platform.common.util.BaseDataUtil;
import com.taldabex.platform.common.util.PayBaseUserUtil;
import com.taldabex.platform.dao.BaseEntDao;
import com.taldabex.platform.entity.TestEnt;
import com.taldabex.platform.model.BaseModel;
import com.taldabex.platform.param.PayBaseUserParam;
import com.taldabex.platform.service.IBaseService;
import com.taldabex.platform.service.bp.BaseBP;
import com.taldabex.platform.service.funutil.BaseFunDaoUtil;
import com.taldabex.platform.service.impl.BaseServiceImpl;
import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Statement;
import java.util.Properties;

/**
 * 示例：平台的一个服务如何使用本框架
 * 数据库取系统属性 db.url、db.user、db.password，缓存取 cache.ini
 */
public class PlatformExample {

	/** 调用方的服务：继承 BaseServiceImpl，交出自己的 BP */
	static class TestEntService extends BaseServiceImpl {
		/**
		 * The BP handed in by the caller; getProcessBP returns it so the base service class can
		 * reach it.
		 */
		private final BaseBP bp;

		TestEntService(BaseBP bp) {
			this.bp = bp;
		}

		@Override
		public BaseBP getProcessBP() {
			return bp;
		}
	}

	public static void main(String[] args) throws Exception {
		Properties props = new Properties();
		// Each setting falls back to a local default when its system property is absent; the
		// values go to the builder as properties for mybatis-config.xml.
		props.setProperty("url", System.getProperty("db.url", "jdbc:mariadb://127.0.0.1:3306/test"));
		props.setProperty("username", System.getProperty("db.user", "root"));
		props.setProperty("password", System.getProperty("db.password", ""));
		SqlSession session;
		try (InputStream config = Resources.getResourceAsStream("mybatis-config.xml")) {
			// Passing true opens the session in auto-commit mode, so writes need no explicit
			// commit; the config stream is closed once the factory is built.
			session = new SqlSessionFactoryBuilder().build(config, props).openSession(true);
		}
		try (InputStream schema = Resources.getResourceAsStream("test_table.sql");
				Statement statement = session.getConnection().createStatement()) {
			// The whole script is read as UTF-8 and sent as one statement through the session's
			// own connection.
			statement.execute(new String(schema.readAllBytes(), StandardCharsets.UTF_8));
		}

		// mapper → BaseDaoUtil → BaseFunDaoUtil → BaseBP（前置、后置规则）→ 服务
		BaseFunDaoUtil funDaoUtil = new BaseFunDaoUtil() {
		};
		// The mapper comes from the same session, so the table just created and all later calls
		// share one connection.
		funDaoUtil.setBaseDaoUtil(BaseDaoUtil.getInstance(session.getMapper(BaseEntDao.class)));
		BaseBP bp = new BaseBP();
		bp.setBaseFunDaoUtil(funDaoUtil);
		bp.getRule().setBeforeRule(() -> System.out.println("  前置规则"));
		bp.getRule().setAfterRule(() -> System.out.println("  后置规则"));
		IBaseService service = new TestEntService(bp);

		PayBaseUserParam user = new PayBaseUserParam();
		user.setUserID(1001L);
		user.setUserName("示例用户");
		// The payer user is set before the first service call, ahead of all the writes below.
		PayBaseUserUtil.setPayBaseUser(user);

		// The millisecond timestamp makes the name prefix unique per run, e.g.
		// example-<millis>-苹果, so ofBatch's like filter sees only this run's rows even if earlier
		// runs left rows behind.
		String batch = "example-" + System.currentTimeMillis() + "-";
		Long[] ids = new Long[3];
		String[][] rows = { { "苹果", "3.50" }, { "香蕉", "2.20" }, { "橙子", "4.80" } };
		for (int i = 0; i < rows.length; i++) {
			TestEnt ent = new TestEnt();
			ent.setAttrValue("name", batch + rows[i][0]);
			ent.setAttrValue("amount", new BigDecimal(rows[i][1]));
			// The new id is kept at the same index as its row, so later steps address rows by
			// position; rows and ids must stay the same length.
			TestEnt added = (TestEnt) service.add(model(ent)).getBaseEnt();
			ids[i] = added.getId();
			System.out.println("新增: " + added.getAllAttrValues());
		}

		TestEnt change = new TestEnt();
		// The change entity carries only id and amount, moving ids[1] (香蕉) from 2.20 to 2.00.
		change.setId(ids[1]);
		change.setAttrValue("amount", new BigDecimal("2.00"));
		System.out.println("修改: " + service.update(model(change)).getBaseEnt().getAllAttrValues());

		TestEnt pageEnt = ofBatch(batch);
		pageEnt.setOrderByASC("id");
		BaseModel<TestEnt> pageModel = model(pageEnt);
		PageCondition page = new PageCondition();
		page.setPage(1L);
		page.setSize(2L);
		pageModel.setPageCondition(page);
		// total and totalPage are read from the same PageCondition after the call; page 1 of size
		// 2 ordered by id asks for the first two of this run's rows.
		BaseModel<TestEnt> pageRet = service.queryPage(pageModel);
		System.out.println("分页: 第" + page.getPage() + "页 共" + page.getTotal() + "条 " + page.getTotalPage() + "页");
		pageRet.getBaseEntList().forEach(ent -> System.out.println("  " + ent.getAllAttrValues()));

		TestEnt listEnt = ofBatch(batch);
		// Traced: amounts are 3.50, 2.00 after the update, and 4.80, so the filter keeps 橙子 4.80
		// and 苹果 3.50, printed in that order.
		listEnt.setConditionThanOrEqual("amount", new BigDecimal("3.00"));
		listEnt.setOrderByDESC("amount");
		System.out.println("列表(amount >= 3.00, 金额降序):");
		service.queryByCondition(model(listEnt)).getBaseEntList()
				.forEach(ent -> System.out.println("  " + ent.getStrValue("name") + " " + ent.getAttrValue("amount")));

		System.out.println("单个: " + service.querySingle(model(withId(ids[0]))).getBaseEnt().getAllAttrValues());

		// The delete comes after all queries, so each of them still sees three rows.
		BaseModel<TestEnt> deleted = service.delete(model(withId(ids[2])));
		System.out.println("删除: operState=" + deleted.getOperState() + " " + deleted.getRetMsg());

		TestEnt missing = withId(-1L);
		missing.setAttrValue("amount", BigDecimal.ONE);
		try {
			// No row has id -1; a BusinessException from this call is caught and printed so main
			// goes on to the cache step.
			service.update(model(missing));
		} catch (BusinessException e) {
			System.out.println("修改不存在的id: " + e.getMessage());
		}

		CacheEngine cacheEngine = new CacheEngine();
		cacheEngine.setFilename("cache.ini");
		ICacheConn cache = cacheEngine.getCacheConn("main");
		cache.set("example:lastOrder", batch);
		System.out.println("缓存: set/get example:lastOrder = " + cache.get("example:lastOrder"));

		System.out.println("支付订单号: " + BaseDataUtil.getPayOrderCode());

		ActivityProduct product = new ActivityProduct();
		product.setSkuId("SKU-1001");
		product.setStatus(ActivityProductStatusEnum.ACTIVITY_PRODUCT_STATUS_ON);
		IWareSkuRemoteService wareSkuService = new WareSkuRemoteServiceStub(product);
		// The stub is built around SKU-1001 only, so the loop sets that id against one it was
		// never given.
		for (String skuId : new String[] { "SKU-1001", "SKU-9999" }) {
			System.out.println("活动商品 " + skuId + ": " + wareSkuService.getctivityProduct(skuId).getActivityProduct());
		}
	}

	/**
	 * Wraps an entity in a fresh BaseModel, the form every service call here takes.
	 */
	private static BaseModel<TestEnt> model(TestEnt ent) {
		BaseModel<TestEnt> model = new BaseModel<>();
		model.setBaseEnt(ent);
		return model;
	}

	private static TestEnt withId(Long id) {
		TestEnt ent = new TestEnt();
		ent.setId(id);
		return ent;
	}

	private static TestEnt ofBatch(String batch) {
		TestEnt ent = new TestEnt();
		// The trailing % makes like match any name starting with the run prefix.
		ent.setCondition("name", batch + "%", "like");
		return ent;
	}
}
