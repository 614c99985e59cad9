#!/usr/bin/env bash
# Android steps that Maven has no plugin for here: select the sources (src/main/java less
# build/left-out.txt), unpack the AAR libraries onto the class path, and build R and the
# resource package with aapt. Run by exec-maven-plugin in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.sellarel.jlimomapprototype

# 1. the sources the build compiles
python3 - <<'PY'
import fnmatch, os, shutil
src, dst = "src/main/java", "target/build-src"
pats = [l.strip() for l in open("build/left-out.txt") if l.strip() and not l.startswith("#")]
shutil.rmtree(dst, ignore_errors=True)
kept = out = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if any(fnmatch.fnmatchcase(rel, p) or rel.startswith(p.rstrip("/") + "/") for p in pats):
            out += 1
            continue
        os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))
        kept += 1
print(f"[android-prep] sources: {kept} in the build, {out} left out (build/left-out.txt)")
PY

# 2. unpack the AARs: classes onto the class path, res/ for aapt
unpack() { # $1 aar dir, $2 class output
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=$T/aar/$(basename "$a" .aar)
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
      # what aapt v1 rejects in newer AARs
      if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
          -e 's#"@id/#"@+id/#g'
      fi
      touch "$d/.done"
    fi
    if [ ! -f "$d/.unpacked-$(basename "$2")" ]; then
      mkdir -p "$2"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
      done
      touch "$d/.unpacked-$(basename "$2")"
    fi
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

# 3. R and the resource package. Library R classes extend the app's, so library code finds its
#    fields through the superclass. The old support library's resources are left out (classes only).
RES=(-S src/main/res)
LIBPKGS=()
for d in $T/aar/*/; do
  case "$d" in *support-compat*|*support-core-ui*|*customview-28*) continue;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ "$p" != "$APP" ] && LIBPKGS+=("$p")
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
mkdir -p src/main/res
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
  "${RES[@]}" "${ASSETS[@]}" -J $T/generated-sources/r -F $T/app.ap_
RJ=$T/generated-sources/r/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' "$RJ"
types=$(grep -o 'public static class [a-z_]*' "$RJ" | awk '{print $4}')
for p in $(printf '%s\n' "${LIBPKGS[@]}" | sort -u); do
  dir=$T/generated-sources/r/${p//.//}; mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static class $t extends $APP.R.$t {}"; done
    echo "}"; } > "$dir/R.java"
done
echo "[android-prep] aapt: R for $APP and ${#LIBPKGS[@]} library packages"
