-- EntFillValuesUtil 表映射中 TestEnt 对应的表
CREATE TABLE IF NOT EXISTS test_table (
	id BIGINT NOT NULL AUTO_INCREMENT,
	dr INT NOT NULL DEFAULT 0,
	ts VARCHAR(19),
	create_time VARCHAR(19),
	update_time VARCHAR(19),
	create_user BIGINT,
	create_user_name VARCHAR(64),
	update_user BIGINT,
	update_user_name VARCHAR(64),
	name VARCHAR(128),
	amount DECIMAL(12,2),
	PRIMARY KEY (id)
) DEFAULT CHARSET=utf8mb4;
