#!/usr/bin/env bash
# Called by Maven (phase generate-sources): lays into <build dir>/sources every Kotlin and Java file of
# src/main/java that tools/left-out.txt does not name (the first commit's files not yet in the build),
# and the replacements of outside code in stubs/main/java. Maven compiles that folder.
# usage: select-sources.sh <basedir> <build dir>
set -euo pipefail
BASE=$1; OUT=$2/sources
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort |
  comm -23 - <(grep -v '^#' "$BASE/tools/left-out.txt" | sort) | xargs -r -d '\n' cp --parents -t "$OUT"
[ -d "$BASE/stubs/main/java" ] && cp -r "$BASE/stubs/main/java/." "$OUT/"
echo "select-sources.sh: $(find "$OUT" -type f | wc -l) source files"
