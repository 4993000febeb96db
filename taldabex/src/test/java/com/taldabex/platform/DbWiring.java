/*
 * Test helper that opens a MyBatis session on the database named by system properties, falling
 * back to defaults. It creates the table from test_table.sql and returns the BaseEntDao mapper. bp
 * and service then wrap that mapper for the service-level tests.
 */
package com.taldabex.platform;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Statement;
import java.util.Properties;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

import com.taldabex.platform.common.util.BaseDaoUtil;
import com.taldabex.platform.dao.BaseEntDao;
import com.taldabex.platform.service.IBaseService;
import com.taldabex.platform.service.bp.BaseBP;
import com.taldabex.platform.service.funutil.BaseFunDaoUtil;
import com.taldabex.platform.service.impl.BaseServiceImpl;

/**
 * 测试中的调用方装配：mybatis-config.xml 的 mapper → BaseDaoUtil → BaseFunDaoUtil → BaseBP → BaseServiceImpl
 * 数据库取系统属性 db.url、db.user、db.password
 */
public final class DbWiring {

	private DbWiring() {
	}

	/**
	 * openSession(true) turns on auto-commit, so each write is committed at once; the session is
	 * left open for the mapper to use.
	 */
	public static BaseEntDao openDao() throws Exception {
		Properties props = new Properties();
		props.setProperty("url", System.getProperty("db.url", "jdbc:mariadb://127.0.0.1:3306/test"));
		props.setProperty("username", System.getProperty("db.user", "root"));
		props.setProperty("password", System.getProperty("db.password", ""));
		SqlSession session;
		// The config stream is closed as soon as build has read it.
		try (InputStream config = Resources.getResourceAsStream("mybatis-config.xml")) {
			session = new SqlSessionFactoryBuilder().build(config, props).openSession(true);
		}
		try (InputStream schema = Resources.getResourceAsStream("test_table.sql");
				Statement statement = session.getConnection().createStatement()) {
			// Runs the whole script as one statement, once for every call to openDao.
			statement.execute(new String(schema.readAllBytes(), StandardCharsets.UTF_8));
		}
		return session.getMapper(BaseEntDao.class);
	}

	public static BaseBP bp(BaseEntDao dao) {
		// The empty braces make an anonymous subclass, so this builds even if BaseFunDaoUtil is
		// abstract.
		BaseFunDaoUtil funDaoUtil = new BaseFunDaoUtil() {
		};
		funDaoUtil.setBaseDaoUtil(BaseDaoUtil.getInstance(dao));
		BaseBP bp = new BaseBP();
		bp.setBaseFunDaoUtil(funDaoUtil);
		return bp;
	}

	public static IBaseService service(BaseBP bp) {
		// Overriding getProcessBP makes the service use the given bp, so a test holding that bp
		// can set rules that the service's writes will run.
		return new BaseServiceImpl() {
			@Override
			public BaseBP getProcessBP() {
				return bp;
			}
		};
	}
}
