#!/usr/bin/env bash
# The Android part of the Maven build (run by exec-maven-plugin in generate-sources, after the
# AARs are copied into target/aar): puts each AAR's classes on the class path, compiles the
# app's resources with the libraries' ones through Debian's aapt, writes R for the app and every
# library package, the resource APK, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t=$top/target
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$t/lib-res"
mkdir -p "$t/classes" "$t/lib-res" "$t/test-classes/com/android/tools"
packages=()
res_args=()
rm -rf "$t/aar-unpacked"; mkdir -p "$t/aar-unpacked"
for file in "$t"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=$t/aar-unpacked/$name
  unzip -qo "$file" -d "$aar"
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null
    # Kotlin finds a library's top-level functions (androidx.core.net.toUri ...) through its
    # META-INF/*.kotlin_module.
    [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  # A library reads its own R only where it ships resources.
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    packages+=("$package")
    cp -r "$aar/res" "$t/lib-res/$name"
    res_args+=(-S "$t/lib-res/$name")
  fi
done

# Debian's aapt (Android 10) reads older resource syntax: rewrite the copies, never the app's res.
find "$t/lib-res" -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
  -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
mkdir -p "$t/lib-res/_ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_.]+"' "$t/lib-res" | sort -u | sed -E 's#"@id/(.*)"#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$t/lib-res/_ids/values/ids.xml"

extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'hu.meldalio.shopping' | sort -u | paste -sd:)
mkdir -p "$t/build-src"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -S "$t/lib-res/_ids" \
  -I "$framework" -J "$t/build-src" -F "$t/resources.ap_" --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=hu.meldalio.shopping
EOF
