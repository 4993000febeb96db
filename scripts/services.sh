#!/usr/bin/env bash
# 准备测试与示例所需的服务：Memcached（127.0.0.1:11211，未安装时从 Debian 软件包安装）与 MariaDB（127.0.0.1:3306）
set -euo pipefail

up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

if ! command -v memcached >/dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y memcached
fi
up 11211 || memcached -d -u memcache -l 127.0.0.1 -p 11211
mysqladmin -h 127.0.0.1 -u root ping >/dev/null 2>&1 \
	|| start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd

for i in $(seq 60); do
	up 11211 && mysqladmin -h 127.0.0.1 -u root ping >/dev/null 2>&1 && exit 0
	sleep 1
done
echo "memcached or MariaDB did not come up on 127.0.0.1" >&2
exit 1
