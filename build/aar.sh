#!/usr/bin/env bash
# Unpacks the androidx AARs (classes into target/classes, res for aapt) and runs Debian's aapt,
# which writes R for the app and for each AAR's package and links target/resources.ap_.
set -euo pipefail
target=$1 gen=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
if [ ! -f "$aars/.done" ]; then
  rm -rf "$aars"; mkdir -p "$aars" "$target/classes" "$target/test-classes"
  for f in "$target"/aars/*.aar; do
    n=$(basename "$f" .aar); d=$aars/$n
    unzip -q -o "$f" -d "$d"
    out=$target/classes; case $n in monitor-*) out=$target/test-classes;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out"
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
    fi
  done
  touch "$aars/.done"
fi
res=() pkgs=()
for d in "$aars"/*/; do
  case $(basename "$d") in monitor-*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  "${assets[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_"
