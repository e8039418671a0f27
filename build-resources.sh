#!/usr/bin/env bash
# Run by Maven (generate-sources): copies src/main/java less the files in build-excludes.txt to
# target/java-src, unpacks the AARs (classes into target/classes, res for aapt2) and links all
# resources with Debian's aapt2 into R (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/java-src $T/generated-sources/r
mkdir -p $T/java-src $T/generated-sources/r $T/classes $T/test-classes/com/android/tools $T/aapt

grep -v '^\s*\(#\|$\)' build-excludes.txt | sed 's|^|./|; s|/$||' > $T/excludes.lst
tar -C src/main/java --anchored --exclude-from=$T/excludes.lst -cf - . | tar -C $T/java-src -xf -

# AARs: classes and bundled jars on the class path, res and package for aapt2
packages=()
res_zips=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aapt/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes; done
        if [ -d "$dir/res" ]; then
            # aapt2 from Android 10 predates <macro>: put each macro's text in place of its uses.
            # It also crashes on a layout's android:src="@android:drawable/..." against android-all
            # 14's table (androidx.media has the only one): such an attribute is dropped.
            python3 - "$dir/res" <<'EOF'
import re, sys, pathlib
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()):
        macros[n] = v.strip()
for f in files:
    t = f.read_text()
    u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    u = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], u)
    u = re.sub(r'\s*android:src="@android:drawable/[^"]*"', '', u)
    if u != t:
        f.write_text(u)
EOF
            aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
        fi
    fi
    [ -f "$dir/res.zip" ] && res_zips+=(-R "$dir/res.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

for aar in $T/test-aars/*.aar; do
    if [ ! -f "$T/aars/$(basename "$aar")" ]; then
        unzip -q -o -j "$aar" classes.jar -d $T/aapt/test
        unzip -q -o $T/aapt/test/classes.jar -d $T/test-classes
    fi
done

# Framework resources of android-all 14: Debian's framework-res.apk (API 29) lacks android:attr/lStar
fw=$T/framework/framework-14.apk
if [ ! -f $fw ]; then
    rm -rf $T/framework/x && mkdir -p $T/framework/x
    unzip -q -o $T/framework/android-all-14.jar 'resources.arsc' 'AndroidManifest.xml' 'res/*' -d $T/framework/x
    (cd $T/framework/x && zip -q -r -0 ../framework-14.apk .)
fi

rm -f $T/aapt/app.zip
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
extra=$(printf '%s\n' com.zalrabex.base_lib shanghai.panewsApp.com "${packages[@]}" | grep -v '^com.pa.news$' | sort -u | paste -sd:)
aapt2 link --auto-add-overlay -I $fw --manifest src/main/AndroidManifest.xml \
    "${res_zips[@]}" -R $T/aapt/app.zip -A src/main/assets --java $T/generated-sources/r --extra-packages "$extra" \
    -o $T/resources.ap_ 2> >(grep -v "Unknown chunk type" >&2)

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.pa.news
EOF
