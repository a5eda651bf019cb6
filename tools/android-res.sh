#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin has copied
# every AAR of the project into target/aar/main/ (compile+runtime scope) or target/aar/test/ (test scope).
#  1. unpacks each AAR and puts its classes.jar (and libs/*.jar) into target/classes (test AARs: test-classes);
#  2. runs aapt v1 once over the app's res/ and every AAR's res/, writing R.java for the app package and
#     every library package (--extra-packages) and a resources apk;
#  3. writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
# Usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE FRAMEWORK_RES_APK
set -euo pipefail
base=$(cd "$1" && pwd); target=$2; pkg=$3; framework=$4
mkdir -p "$target"; target=$(cd "$target" && pwd)
aars=$target/aar
gen=$target/generated-sources/aapt
apk=$target/android/resources.apk

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

# AAR res/ is written for aapt2; rewrite the aapt2-only forms that aapt v1 rejects:
#  <id name="x"/>                          -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format="f" name="android:x"/>     -> <attr name="android:x"/>      ("Attribute "android:x" has already been defined")
#  "@id/x" before any "@+id/x" in a layout  -> "@+id/x"                     ("No resource found that matches the given name")
aapt1_fixups() { # $1: unpacked AAR
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# 1. unpack each AAR (a zip) into a folder beside it, and its classes.jar (+ libs/*.jar) into the class dir;
#    'jar' comes with the JDK, so no unzip is needed; stamps make a second run skip what is done
unpack() { # $1: folder of *.aar files, $2: class output dir
  [ -d "$1" ] || return 0
  mkdir -p "$2/.aar-stamps"
  local a d j n
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}; n=$(basename "$d")
    if [ ! -f "$d/.unpacked" ] || [ "$a" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a"); aapt1_fixups "$d"; touch "$d/.unpacked"
    fi
    if [ ! -f "$2/.aar-stamps/$n" ] || [ "$d/.unpacked" -nt "$2/.aar-stamps/$n" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$2" && jar xf "$j"); fi
      done
      touch "$2/.aar-stamps/$n"
    fi
  done
  rm -f "$2/module-info.class" "$2/META-INF/MANIFEST.MF"
}
unpack "$aars/main" "$target/classes"
unpack "$aars/test" "$target/test-classes"

# 2. one aapt run: app res first (it wins), then each AAR's res as an overlay
res=(-S "$base/src/main/res")
pkgs=()
for a in "$aars"/main/*.aar; do
  d=${a%.aar}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  # an R class for each library whose R.txt is not empty (the others have no resources and use no R)
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$p" ] && [ "$p" != "$pkg" ]; then pkgs+=("$p"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

# aapt v1 needs package="..." in the manifest (AGP 7.3+ projects may keep it in build.gradle's namespace),
# and knows no Gradle placeholders: work on a copy
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
manifest=$(dirname "$apk")/AndroidManifest.xml
sed -e "s/\${applicationId}/$pkg/g" "$base/src/main/AndroidManifest.xml" > "$manifest"
grep -q '[[:space:]]package="' "$manifest" || sed -i "0,/<manifest/s//<manifest package=\"$pkg\"/" "$manifest"

aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$framework" \
  "${res[@]}" "${assets[@]}" \
  -J "$gen" --extra-packages "$extra" \
  -F "$apk"

# 3. where Robolectric finds the app's resources (binary resources mode): the apk alone is enough, as it holds
#    the compiled manifest (package, theme, activities) and resources.arsc; android_merged_manifest,
#    android_merged_resources and android_merged_assets are not read in this mode
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
printf 'android_resource_apk=%s\nandroid_custom_package=%s\n' "$apk" "$pkg" > "$cfg/test_config.properties"
echo "android-res: $(( ${#res[@]} / 2 )) res dirs, R for $pkg and $(( $(tr -cd : <<<"$extra" | wc -c) + 1 )) library packages, $apk"
