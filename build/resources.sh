#!/usr/bin/env bash
# Unpacks the AARs onto the class path, runs Debian's aapt over the app's and the libraries' res/
# (R classes + resource APK for Robolectric) and writes Robolectric's test_config.properties.
set -euo pipefail
T="$1"; X="$T/aar-x"
unpack() { # $1 = main|test, $2 = class output folder
  mkdir -p "$2"
  for aar in "$T/aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" = test ] && [ -e "$T/aars/main/$(basename "$aar")" ] && continue
    d="$X/$1/$(basename "$aar" .aar)"
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2"
    done
    if [ -d "$d/res" ]; then
      { grep -rlE '<id name=|android:lStar' "$d/res" || true; } | while read -r f; do
        sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\/>/d' "$f"
      done
    fi
    touch "$d/.done"
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

res=(-S src/main/res); pkgs=()
for d in "$X"/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
R="$T/generated-sources/r"; rm -rf "$R"; mkdir -p "$R"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$R" -F "$T/douar-res.apk"
# androidx.core reads ColorStateListItem_android_lStar, which aapt 1 can't make from framework-res (API 29)
find "$R" -name R.java | while read -r f; do
  grep -q 'ColorStateListItem_lStar' "$f" && ! grep -q 'ColorStateListItem_android_lStar' "$f" &&
    sed -i -E 's#^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([^;]*);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' "$f"
done
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/douar-res.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.brimeren.douar
P
