#!/usr/bin/env bash
# Run by the pom (generate-sources) with the build directory, where the AARs were copied.
# Unpacks each AAR and puts its classes into the classes directory, where javac, kotlinc and the
# tests find them (aar-classes keeps a copy apart); builds the resource APK and the R classes with Debian's aapt; writes the file
# through which Robolectric finds the app's resources.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$1
aar=$out/aar
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$out/classes" "$out/aar-classes"
for file in "$aar"/*.aar; do
  dir=${file%.aar}
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir"
  unzip -qo "$file" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out/aar-classes"; fi
  done
  # core >= 1.6 declares android:lStar, which the API 29 framework-res that aapt reads lacks;
  # aapt v1 reads an id only in its long form.
  if [ -f "$dir/res/values/values.xml" ]; then
    sed -i -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$dir/res/values/values.xml"
  fi
done
cp -a "$out/aar-classes/." "$out/classes/"

res=(-S src/main/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# The project's own packages that read an R of their own.
packages=(com.lormeto.cyfsecurity)
for dir in "$aar"/*/; do
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  "${assets[@]}" -I "$framework" -F "$out/resources.ap_" -J "$out/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

config=$out/test-config/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=mx.com.beltario
PROPS
