#!/usr/bin/env bash
# Developer check: compiles every source (the out list in pom.xml ignored) into /tmp/b-NAME and keeps
# every compiler error in /tmp/b-NAME/check-MODE.log.  Usage: build/check.sh NAME java|kotlin
set -u
name=$1 mode=$2
cd "$(dirname "$0")/.."
mkdir -p "/tmp/b-$name"
log=/tmp/b-$name/check-$mode.log
mvn -o -q -B -Dbuild.dir="/tmp/b-$name" -Pcheck-"$mode" compile > "$log" 2>&1
echo "exit $?; $(grep -cE '^\[ERROR\] (file://)?/|^e: ' "$log") errors in $log"
