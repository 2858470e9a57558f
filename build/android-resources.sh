#!/usr/bin/env bash
# Brings the AARs that Maven copied to target/aar into the build: their classes go to
# target/classes, and their resources are compiled by aapt with the app's own into
# target/dragontour.ap_, which Robolectric loads. R classes are made for the AAR packages only,
# so the checked-in com.talvoria.dragontour.R and androidx.viewpager.R stand.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/classes target/r
res=() packages=()
for aar in target/aar/*.aar; do
  dir="target/aar/$(basename "$aar" .aar)"
  rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d target/classes; fi
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ "$package" != androidx.viewpager ]; then packages+=("$package"); fi
  fi
done
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -F target/dragontour.ap_ -J target/r --custom-package "${packages[0]}" --extra-packages "$extra"
javac -nowarn -d target/classes $(find target/r -name '*.java')
