#!/usr/bin/env bash
# Usage: android-prep.sh TARGET [R-OUTPUT-DIR RESOURCE-APK]
# Runs in Maven's generate-sources phase (see pom.xml): puts the classes of every AAR on the class path
# (target/classes) and links the app's resources with the AARs' ones by Debian's aapt, which writes
# every R class (the app's, the feature modules', the libraries') and the resource package that
# Robolectric loads (target/app.ap_).
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="${1:-$base/target}"
aars="$target/aars"; unpacked="$target/aar"; classes="$target/aar-classes"; gen="${2:-$target/generated-sources/r}"; apk="${3:-$target/app.ap_}"
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$unpacked" "$classes" "$gen"

# 1. the Jetifier rewrites AARs made for the old support library (e.g. SmartRefreshLayout) to androidx
java -cp "$target/jetifier/*" "$base/build/Jetify.java" "$aars" "$target/aars-jetified"
aars="$target/aars-jetified"

# 2. unpack each AAR once, its classes into target/classes, its resources patched for aapt v1
for aar in "$aars"/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$unpacked/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && jar xf "$aar")
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && jar xf "$jar" && rm -rf META-INF/*.SF META-INF/*.RSA META-INF/*.DSA META-INF/MANIFEST.MF)
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 is stricter than the aapt2 these AARs were built with
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$dir/.done"
done

[ -z "${2:-}" ] && { mkdir -p "$target/classes"; cp -a "$classes/." "$target/classes/"; }

# 3. R classes and the resource package
manifest="$base/src/main/AndroidManifest.xml"
[ -f "$manifest" ] || { echo "no manifest yet: R not generated"; exit 0; }
args=(); pkgs=()
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && args+=(-S "$base/stubs/res")
for dir in "$unpacked"/*/; do
  [ -d "$dir/res" ] || continue
  case "$(basename "$dir")" in support-*) continue;; esac  # old support libraries: ARouter needs their classes only
  [ -n "$(ls -A "$dir/res")" ] || continue
  args+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
# R classes that the code imports under other packages: the feature modules' and the stand-ins'
[ -f "$base/build/r-packages.txt" ] && while read -r p; do [ -n "$p" ] && [ "${p:0:1}" != "#" ] && pkgs+=("$p"); done < "$base/build/r-packages.txt"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" -F "$apk" --extra-packages "$extra" 2> "$gen.log" \
  || { cat "$gen.log" >&2; exit 1; }
grep -v '^\s*$' "$gen.log" | head -20 || true
