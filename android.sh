#!/bin/bash
# Joins the AARs in target/aar: their classes go on the class paths (androidx.test's on the
# test one), their res and assets through Debian's aapt into R (target/r) and target/app.ap_,
# which Robolectric finds through com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")"
t=$PWD/target
for a in $t/aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -q $a -d $d
  c=$t/classes
  [[ $a == */androidx.test.* ]] && c=$t/test-classes
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $c; done
  # androidx's res repeat the support library's attributes in other formats: aapt takes one set.
  if [[ $a != */androidx.* ]] && [ -n "$(ls -A $d/res 2>/dev/null)" ]; then
    res+=" -S $d/res"
    packages+=:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  fi
  [ ! -d $d/assets ] || assets+=" -A $d/assets"
done
mkdir -p $t/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -J $t/r -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages ${packages#:} -A src/main/assets $assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  $PWD/src/main/AndroidManifest.xml $t/app.ap_ androidsrc.com.informationandcommunicationtechnologynotes \
  > $t/test-classes/com/android/tools/test_config.properties
