#!/usr/bin/env bash
# Compiles the app's resources with those of the AARs (Debian's aapt) and writes R.java,
# puts each AAR's classes.jar into target/classes, and hands the output to Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
packages="com.qq.e:com.melvitix.tool"
for aar in "$target"/aars/*.aar; do
    dir="$target/aars/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$(realpath "../$(basename "$aar")")")
        if [ -f "$dir/classes.jar" ]; then
            (cd "$target/classes" && jar xf "$(realpath "../aars/$(basename "$aar" .aar)/classes.jar")")
            rm -rf "$target/classes/META-INF"
        fi
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages:$pkg"
    fi
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$target/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=com.renbelix.comic
PROPS
