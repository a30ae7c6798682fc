#!/bin/sh
# Usage: unpack-aars.sh main|test. Unzips the AARs in target/aars/$1 and their jars into the class dir;
# for main also generates every R (app + libraries, one id space) and target/resources.ap_ with aapt.
set -eu
mode=$1 dir=target/aars/$1 out=target/classes res="" pkgs=""
[ "$mode" = test ] && out=target/test-classes
mkdir -p "$out"
for aar in "$dir"/*.aar; do
  [ -e "$aar" ] || continue
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  [ "$mode" = main ] || continue
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    find "$d"/res -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' -e 's|<attr name="android:lStar"/>||g' {} +
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml | head -1)"
done
[ "$mode" = main ] || exit 0
gen=target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res $res $assets -J "$gen" \
  --extra-packages "$(echo "${pkgs#:}" | tr : '\n' | sort -u | paste -sd:)" -F target/resources.ap_
# aapt v1 drops android:lStar; androidx.core's code needs the field.
sed -i 's|^\(\s*public static final int ColorStateListItem_\)lStar\(\s*=.*\)$|&\n\1android_lStar\2|' "$gen"/androidx/core/R.java
