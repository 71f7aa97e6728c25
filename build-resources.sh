#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AAR libraries (code into target/classes), builds the
# bundled database from src/main/db/java.sql, and runs Debian's aapt, which makes R for the app and
# each library and the resource table (with the assets) that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar-unpacked $T/generated-sources/r $T/assets
mkdir -p $T/aar-unpacked $T/generated-sources/r $T/assets/databases $T/classes $T/test-classes/com/android/tools
res=(-S src/main/res) pkgs=()
for aar in $T/aar/*.aar; do
  d=$T/aar-unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # androidx.core's R is src/main/java/androidx/core/R.java.
  [ "$p" = androidx.core ] || pkgs+=("$p")
done
sqlite3 $T/assets/databases/java.db < src/main/db/java.sql
aapt package -f -m -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -A $T/assets -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.mivivan.learnjava
PROPS
