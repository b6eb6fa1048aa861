#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes with the app's (target/classes) or, for
# the AARs only tests need, with the tests' (target/test-classes), and compiles the app's and the libraries' resources with Debian's aapt into R and a
# resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target/aar
rm -rf "$t/x" target/generated-sources/r; mkdir -p "$t/x" target/classes target/test-classes target/generated-sources/r target/generated-test-resources/com/android/tools
res=(); pkgs=()
for f in "$t"/files/*.aar; do
  n=$(basename "$f" .aar); d="$t/x/$n"
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  case "$n" in monitor-*|espresso-*) out=target/test-classes ;; *) out=target/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$out" = target/test-classes ] && continue
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J target/generated-sources/r -F target/resources.ap_
b=$(pwd)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.valvotra.ketquasoxo\n' \
  "$b/src/main/AndroidManifest.xml" "$b/target/resources.ap_" > target/generated-test-resources/com/android/tools/test_config.properties
