#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aar
# onto the class paths, then makes R (the app's and each library's) and target/resources.ap_
# with Debian's aapt from src/main/res and the libraries' res.
set -euo pipefail
cd "$(dirname "$0")/.."
res=()
packages=()
for scope in main test; do
  classes=target/classes
  [ "$scope" = test ] && classes=target/test-classes
  mkdir -p "$classes"
  for aar in target/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=target/aar/unpacked/$scope/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ "$scope" = main ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      # aapt v1 knows only <item type="id" name="x"/>, not the newer <id name="x"/>.
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
mkdir -p target/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$extra" -F target/resources.ap_
