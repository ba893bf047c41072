#!/bin/sh
# Builds R.java and the resource package with Debian's aapt, and puts the classes of the AAR
# libraries on the class path (Maven puts no AAR there).
set -e
T=$(pwd)/target
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools src/main/assets
for a in $T/aar-test/*.aar; do
  [ -f "$a" ] || continue
  (cd $T/test-classes && unzip -qo $a classes.jar && jar xf classes.jar && rm classes.jar)
done
S=""; P=""
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir -p $d; (cd $d && jar xf $a)
  [ -f $d/classes.jar ] && (cd $T/classes && jar xf $d/classes.jar)
  # aapt reads an id only as <item type="id">
  [ -f $d/res/values/values.xml ] && sed -i 's|<id name=|<item type="id" name=|' $d/res/values/values.xml
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "${P#:}" -F $T/resources.ap_
echo "android_resource_apk=$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
