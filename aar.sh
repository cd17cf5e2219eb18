#!/bin/bash
# Called by maven-antrun-plugin (pom.xml): $1 = main-scope AARs, $2 = test-scope AARs (space separated paths).
# Puts every AAR's classes on the class path, compiles all resources with aapt into target/app.ap_,
# generates + compiles the libraries' R classes and writes Robolectric's test_config.properties.
set -euo pipefail
T=target; rm -rf $T/aar $T/r; mkdir -p $T/aar $T/r $T/classes $T/test-classes/com/android/tools
res=() pkgs=() n=0
for aar in $1 -- $2; do
  [ "$aar" = -- ] && { out=$T/test-classes; continue; }; out=${out:-$T/classes}
  d=$T/aar/$((n++)); unzip -qo "$aar" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
find $T/aar -path '*/res/values*.xml' -exec sed -i -e 's|<id name=|<item type="id" name=|' -e '/android:lStar/d' {} +  # aapt1: no <id/>, API 29 framework: no lStar
pkgs=($(printf '%s\n' "${pkgs[@]}" | sort -u))
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_ -m -J $T/r \
  --custom-package ${pkgs[0]} --extra-packages $(IFS=:; echo "${pkgs[*]:1}")
javac -nowarn -d $T/classes $(find $T/r -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.norranor.btremote\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app.ap_" > $T/test-classes/com/android/tools/test_config.properties
