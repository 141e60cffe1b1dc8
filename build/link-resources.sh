#!/bin/bash
# Links the app's resources with those of the unpacked AARs through Debian's aapt, writes the
# libraries' R classes and the config through which Robolectric finds the resource apk, and puts
# each AAR's classes.jar on the class path (main AARs in classes/, test-only AARs in test-classes/).
set -euo pipefail
target=$1
main=$(cd "$(dirname "$0")/../src/main" && pwd)

mkdir -p "$target/classes" "$target/test-classes/com/android/tools"
for aar in "$target"/aar/*.aar "$target"/test-aar/*.aar; do
  rm -rf "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
done
for jar in "$target"/aar/*/classes.jar; do unzip -qo "$jar" -d "$target/classes"; done
for jar in "$target"/test-aar/*/classes.jar; do unzip -qo "$jar" -d "$target/test-classes"; done

res=() packages=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] || continue
  # This aapt rejects <id name="x"/> in values; <item type="id"> means the same.
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
  res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" -A "$main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"

# The committed R classes of these two packages carry the pinned ids; aapt's copies are dropped.
rm "$target/generated-sources/r/com/telvinex/sharko/R.java" "$target/generated-sources/r/androidx/recyclerview/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.apk
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
EOF
