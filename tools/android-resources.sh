#!/usr/bin/env bash
# Build step (run by maven-antrun in generate-sources): unpacks each AAR's classes into
# target/classes, links the app's and the AARs' resources with Debian's aapt (R for the app and
# for every library package) and tells Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/classes $T/aar-classes $T/aar-res $T/generated-sources/r $T/classes/com/android/tools
stamp=$T/classes/.aars-unpacked
if [ ! -f $stamp ] || [ -n "$(find $T/aars -newer $stamp -name '*.aar' | head -1)" ]; then
  rm -rf $T/aar-res/* $T/aar-tmp
  for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p $T/aar-tmp/$name
    unzip -q -o "$aar" classes.jar 'res/*' AndroidManifest.xml -d $T/aar-tmp/$name 2>/dev/null || true
    [ -f $T/aar-tmp/$name/classes.jar ] && unzip -q -o $T/aar-tmp/$name/classes.jar -x 'META-INF/*' -d $T/aar-classes
    # the support 28 libraries are there for their classes only; their res clash with AndroidX
    case $name in *-28.0.0) continue ;; esac
    if [ -d $T/aar-tmp/$name/res ] && [ -n "$(ls -A $T/aar-tmp/$name/res)" ]; then
      mkdir -p $T/aar-res/$name
      mv $T/aar-tmp/$name/res $T/aar-res/$name/res
      sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar-tmp/$name/AndroidManifest.xml | head -1 > $T/aar-res/$name/package
    fi
  done
  rm -rf $T/aar-tmp
  cp -r $T/aar-classes/. $T/classes/
  touch $stamp
fi
args=() pkgs=()
for d in $T/aar-res/*/; do
  args+=(-S "$d/res"); pkgs+=("$(cat "$d/package")")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res -A src/main/assets "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F $T/resources.ap_
cat > $T/classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.smart.dntz
EOT
