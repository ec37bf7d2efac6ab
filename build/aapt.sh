#!/usr/bin/env bash
# Makes R (the app's and each library's) and resources.ap_ with Debian's aapt, and the test_config.properties
# that tells Robolectric where they are. Installs aapt and android-framework-res when they are missing.
#   aapt.sh <project root> <unpacked AAR res: libs/target/aar-res> <app/target>
set -eu
root=$1 aars=$2 out=$3
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $framework ]; then
  apt-get install -y -qq aapt android-framework-res >/dev/null || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null; }
fi
package=com.torvavel.habit.acitvity.reminder.journal.mood.tracker
args=() extra=()
for dir in "$aars"/*/; do
  args+=(-S "$dir/res")
  extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" -I $framework -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --custom-package $package --extra-packages "$(IFS=:; echo "${extra[*]}")"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$package
PROPS
