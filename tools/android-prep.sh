#!/usr/bin/env bash
# Build step before the compilers: the source copy less the pending list, the AARs' classes and
# resources, aapt's R and resource package, an R for each library and code package, Robolectric's config.
# Args: project dir, build dir, app package, pending list.
set -euo pipefail
base=$1; tgt=$2; pkg=$3; pending=$4
fw=/usr/share/android-framework-res/framework-res.apk
cd "$base"

# 1. src/main/java less the pending list
python3 - "$base/src/main/java" "$tgt/src-main" "$pending" <<'PY'
import os, shutil, sys
src, dst, pending = sys.argv[1:]
skip = {l.strip() for l in open(pending) if l.strip() and not l.startswith('#')} if os.path.isfile(pending) else set()
shutil.rmtree(dst, ignore_errors=True)
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel in skip: continue
        os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))
PY

# 2. the AARs: their classes, and nothing stale of the app's, in target/classes; resources kept for aapt
[ -d "$tgt/aar-classes" ] || rm -rf "$tgt/aar"
mkdir -p "$tgt/aar-classes" "$tgt/aar"
for f in "$tgt"/aar-files/*.aar; do
  d="$tgt/aar/$(basename "$f" .aar)"; [ -f "$d/.done" ] && continue
  mkdir -p "$d"; unzip -q -o "$f" -d "$d" -x 'jni/*' lint.jar 'META-INF/*'
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -q -o "$j" -d "$tgt/aar-classes" -x META-INF/MANIFEST.MF 'META-INF/*.SF' 'META-INF/*.RSA' || [ $? -eq 11 ]; }
  done
  touch "$d/.done"
done
rm -rf "$tgt/classes"; cp -al "$tgt/aar-classes" "$tgt/classes"

# 3. resources: the AARs' made readable for Debian's aapt (Android 10), then one package with the app's
aapt dump resources "$fw" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/\w+' | sed 's|.*/||' > "$tgt/fw-attrs.txt"
rm -rf "$tgt/aar-res"
FW_ATTRS="$tgt/fw-attrs.txt" python3 "$base/tools/fixres.py" "$tgt/aar" "$tgt/aar-res"
rm -rf "$tgt/generated-sources/r"; mkdir -p "$tgt/generated-sources/r" "$base/src/main/assets"
args=(); for r in "$tgt"/aar-res/*/res; do args+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$fw" -J "$tgt/generated-sources/r" -F "$tgt/resources.ap_" -A src/main/assets >"$tgt/aapt.log" 2>&1 \
  || { cat "$tgt/aapt.log"; exit 1; }
rj="$tgt/generated-sources/r/${pkg//.//}/R.java"
sed -i 's/public static final class /public static class /' "$rj"
sed -i -E 's/^( *public static final int )(\w+)_fwcompat_(\w+)( = \w+;)$/&\n\1\2_android_\3\4/' "$rj"

# 4. an R for each library package and each package the code reads R from (tools/r-packages.txt): its classes extend the app's
types=$(grep -oE 'public static class \w+' "$rj" | awk '{print $4}')
{ for m in "$tgt"/aar/*/AndroidManifest.xml; do grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2; done
  grep -vE '^\s*(#|$)' "$base/tools/r-packages.txt" 2>/dev/null || true; } | sort -u | while read -r p; do
  [ "$p" = "$pkg" ] && continue
  dir="$tgt/generated-sources/r/${p//.//}"; mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $pkg.R.$t {}"; done; echo "}"; } > "$dir/R.java"
done

# 5. Robolectric reads the app's manifest, resources and package from here
cfg="$tgt/generated-test-resources/robolectric/com/android/tools"; mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$tgt/resources.ap_
android_custom_package=$pkg
P
