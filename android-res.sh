#!/bin/sh
# Run by Maven (generate-sources) from the project folder. Turns the AARs that
# maven-dependency-plugin copied to target/aar/main and target/aar/test into:
#  - their classes (classes.jar, libs/*.jar) in target/classes or target/test-classes,
#  - R.java for the app and for every library that has an R class (target/generated-sources/r),
#  - target/resources.ap_ (binary resources) and the test_config.properties that points
#    Robolectric at it.
set -eu
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -f $FRAMEWORK ] && command -v aapt >/dev/null ||
  { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf $T/aar/x $T/generated-sources/r
mkdir -p $T/aar/x $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
RES="" PKGS="" ASSETS=""
if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  d=$T/aar/x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  case $aar in */main/*) out=$T/classes ;; *) out=$T/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES="$RES -S $d/res"; fi
  if [ -d "$d/assets" ]; then ASSETS="$ASSETS -A $d/assets"; fi
  # a library has an R class when its R.txt is not empty (own or inherited resources)
  if [ -s "$d/R.txt" ]; then
    PKGS="$PKGS:$(grep -o '[[:space:]]package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -I $FRAMEWORK -M src/main/AndroidManifest.xml \
  -S src/main/res $RES $ASSETS --extra-packages "${PKGS#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_
PKG=$(grep -o '[[:space:]]package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
EOF
