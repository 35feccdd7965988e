#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class paths and runs aapt to make R and the resource apk
# (Maven cannot unpack AARs). Called by maven-antrun-plugin in generate-sources; $1 = framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
fw=$1
t=target
mkdir -p $t/aar-x $t/classes $t/test-classes $t/generated-sources/aapt
unz() { unzip -qqo "$@" 2>/dev/null || [ $? -eq 11 ]; } # 11: an -x pattern matched nothing
extract() { # $1 = folder of .aar files, $2 = classes output
  local aar d
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aar-x/$(basename "$aar" .aar)
    [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$aar" -d "$d"; }
  done
  # support's copies of shared classes win: androidx jars go last and leave them alone
  for aar in $(ls "$1"/*.aar 2>/dev/null | grep -v '/androidx\.') $(ls "$1"/*.aar 2>/dev/null | grep '/androidx\.'); do
    d=$t/aar-x/$(basename "$aar" .aar)
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      if [[ $(basename "$aar") == androidx.* ]]; then
        unz "$j" -d "$2" -x 'android/support/*' 'androidx/versionedparcelable/*' 'META-INF/*'
      else
        unz "$j" -d "$2" -x 'META-INF/*'
      fi
    done
  done
}
extract $t/aar/main $t/classes
for aar in $t/aar/test/*.aar; do [ -e "$t/aar/main/$(basename "$aar")" ] && rm -f "$aar"; done
extract $t/aar/test $t/test-classes

# Resources: the app's first (the first -S wins), then each library's, androidx's never.
res=(-S src/main/res)
# com.flyco.tablayout: its stand-in reads its own R, as the library does
pkgs=com.belveren.component:com.belveren.module_base:com.cg.tvlive:com.flyco.tablayout
for aar in $t/aar/main/*.aar; do
  case $(basename "$aar") in androidx.*) continue ;; esac
  d=$t/aar-x/$(basename "$aar" .aar)
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs="$pkgs:$p"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "${res[@]}" "${assets[@]}" \
  --extra-packages "$pkgs" -J $t/generated-sources/aapt -F $t/resources.ap_

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.xiniao.cgmarket
P
