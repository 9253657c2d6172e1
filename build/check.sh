#!/usr/bin/env bash
# Developer check, safe to run beside others: compiles the given Java files or folders (and, through
# -sourcepath, every source file they reach in src/main/java and stubs/) into a throw-away folder,
# with R made afresh from the current resources. Needs one `mvn -q generate-sources` beforehand.
#   build/check.sh src/main/java/com/aldavio/core/base [more files or folders]
set -uo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"; cd "$base"
tmp="$(mktemp -d)"; trap 'rm -rf "$tmp"' EXIT
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
bash build/android-prep.sh "$base/target" "$tmp/r" "$tmp/app.ap_" >/dev/null || exit 1
files=(); for a in "$@"; do if [ -d "$a" ]; then while IFS= read -r f; do files+=("$f"); done < <(find "$a" -name '*.java'); else files+=("$a"); fi; done
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d "$tmp/out" -implicit:class \
  -cp "$(cat target/cp.txt):target/aar-classes" -sourcepath "src/main/java:stubs:$tmp/r" "${files[@]}" 2>&1 \
  | grep -v '^Note:' ; rc=${PIPESTATUS[0]}
exit $rc
