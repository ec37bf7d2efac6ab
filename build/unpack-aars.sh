#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into <target>/aars:
#   classes.jar and libs/*.jar -> <target>/classes (androidx.test's monitor -> <target>/test-aar-classes)
#   res/ and AndroidManifest.xml -> <target>/aar-res/<name>/, rewritten where Debian's aapt 1 can't read them.
set -eu
target=$1
cd "$target"
rm -rf aar-res test-aar-classes
mkdir -p classes test-aar-classes aar-res
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar-res/$name
  mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  out=classes
  case "$name" in monitor-*) out=test-aar-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
  done
  rm -rf "$dir/classes.jar" "$dir/libs"
  # the old support library's resources clash with androidx core's; only its classes are used (by hellocharts)
  case "$name" in support-compat-*) rm -rf "$dir"; continue ;; esac
  [ -d "$dir/res" ] || { rm -rf "$dir"; continue; }
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
done
