#!/usr/bin/env bash
# 构建并运行示例（example 模块的 PlatformExample）
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -B -q -DskipTests install
mvn -B -q -f example/pom.xml exec:java "$@"
