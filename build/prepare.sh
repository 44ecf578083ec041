#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml). Maven puts no AAR on a class path, so this:
#  1. unpacks each AAR that copy-dependencies put in target/aars: classes.jar and libs/*.jar into
#     target/classes (on the compile and test class paths), res/ into target/aar-res;
#  2. hands on src/main/java, less the files that SOURCES_OUT names, as target/sources;
#  3. runs Debian's aapt: R.java for cim.comcast.com.xal and every library package (the AARs' and
#     R_PACKAGES), the packed resources, and the test config that Robolectric reads.
# Usage: prepare.sh FRAMEWORK_RES_APK [SOURCES_OUT] [R_PACKAGES]
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
SOURCES_OUT=${2:-}
R_PACKAGES=${3:-}
target=target
mkdir -p "$target/classes" "$target/test-classes/com/android/tools"
rm -rf "$target/aar-res" "$target/sources" "$target/generated-sources/r"
mkdir -p "$target/aar-res" "$target/sources" "$target/generated-sources/r"

packages=()
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  tmp=$target/aar-unpacked/$name
  rm -rf "$tmp"; mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$target/classes"
  for jar in "$tmp"/libs/*.jar; do
    [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    cp -r "$tmp/res" "$target/aar-res/$name"
    # Debian's aapt wants <item type="id"> where some AARs write <id>, and no format on the
    # framework's own attributes.
    find "$target/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$tmp/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# Sources: every file under src/main/java but those SOURCES_OUT names.
patterns=$(printf '%s\n' "${SOURCES_OUT:-}" | sed -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' | grep -v '^$' || true)
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') |
while read -r file; do
  out=0
  while read -r pattern; do
    [ -n "$pattern" ] || continue
    # shellcheck disable=SC2053
    if [[ $file == $pattern ]]; then out=1; break; fi
  done <<< "$patterns"
  if [ $out = 0 ]; then
    mkdir -p "$target/sources/$(dirname "$file")"
    ln -s "$PWD/src/main/java/$file" "$target/sources/$file"
  fi
done

for pkg in ${R_PACKAGES:-}; do packages+=("$pkg"); done
res_args=()
[ -d src/main/res ] && res_args+=(-S src/main/res)
for dir in "$target"/aar-res/*; do
  [ -d "$dir" ] && res_args+=(-S "$dir")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" ${extra:+--extra-packages "$extra"} -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=cim.comcast.com.xal
PROPS
