#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven fetched, puts their classes on the class
# path, links the app's res/ with theirs through Debian's aapt2 against framework-res.apk, writes
# R for the app and every library package, and tells Robolectric where the result is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-$PWD/target}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=com.norvaro.namephotooncake
OWN_R_PACKAGES="com.sm.videomakerlibrary com.sm.layerPhotoFrame com.sm.inlineads com.velroTra.textEditor"

mkdir -p $T/aar $T/flat $T/generated-r $T/classes $T/test-classes

# 1. Unpack each AAR once; its classes go to target/classes (test AARs to target/test-classes).
unpack() { # dir-of-copied-aars destination-classes
  local src=$1 dest=$2
  [ -d "$src" ] || return 0
  for aar in $(find "$src" -name '*.aar' | sort); do
    local name; name=$(basename "$aar" .aar)
    local out=$T/aar/$name
    if [ ! -f "$out/.done" ]; then
      rm -rf "$out"; mkdir -p "$out"; unzip -qo "$aar" -d "$out"
      for jar in "$out"/classes.jar "$out"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$dest" 2>/dev/null || true
      done
      touch "$out/.done"
    fi
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

# 2. Compile each library's res once, and the app's res every build.
libs=()
packages=()
for dir in $(find $T/aar -mindepth 1 -maxdepth 1 -type d | sort); do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f $T/flat/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/flat/$name.zip
    libs+=($T/flat/$name.zip)
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f $T/flat/app.zip
aapt2 compile --dir src/main/res -o $T/flat/app.zip

# 3. The ids that the first commit's com/sm/smadlib/R.java holds stay as they are.
awk -v pkg=$APP_PACKAGE '
  /public static final class/ { type=$5 }
  /public static final int/ { gsub(/;/,""); printf "%s:%s/%s = 0x%08x\n", pkg, type, $5, $7 }
' src/main/java/com/sm/smadlib/R.java > $T/stable-ids.txt

# 4. Link. Libraries first, the app's own res last so that its values win.
rm -rf $T/generated-r && mkdir -p $T/generated-r
extra=$(printf '%s:' "${packages[@]}" $OWN_R_PACKAGES | sed 's/:$//')
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --stable-ids $T/stable-ids.txt --java $T/generated-r --extra-packages "$extra" \
  $([ -d src/main/assets ] && echo -A src/main/assets) -o $T/resources.ap_ "${libs[@]}" -R $T/flat/app.zip

# 5. Compile R once here, so that kotlinc and javac see classes, not sources. Their ids are inlined
#    into the classes compiled from them: when R changes, those classes go, so that all are
#    compiled again (the compilers see no changed source and would keep stale ids).
find $T/generated-r -name R.java | sort > $T/r-sources.txt
rhash=$(cat $(cat $T/r-sources.txt) | md5sum | cut -d' ' -f1)
if [ "$rhash" != "$(cat $T/r-hash 2>/dev/null)" ]; then
  rm -rf $T/classes/com/norvaro $T/classes/com/sm $T/classes/com/velroTra $T/classes/server $T/test-classes/com $T/test-classes/server
  for d in $(cd stubs && find . -name '*.kt' -o -name '*.java' | xargs -n1 dirname | sort -u | grep -v '^\./androidx'); do
    rm -f $T/classes/$d/*.class
  done
  echo "$rhash" > $T/r-hash
fi
javac -nowarn -encoding UTF-8 -d $T/classes @$T/r-sources.txt

# 6. The sources that compile: src/main/java and stubs/, less the first-commit files that
#    scripts/excluded-sources.txt still leaves out (README says why), mirrored as links.
#    Tests are mirrored the same way.
rm -rf $T/sources $T/test-sources && mkdir -p $T/sources $T/test-sources
for root in src/main/java stubs src/test/java; do
  dest=$T/sources; [ $root = src/test/java ] && dest=$T/test-sources
  (cd $root && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's|^\./||' | while read -r f; do
    grep -qxF "$f" scripts/excluded-sources.txt 2>/dev/null && continue
    mkdir -p "$dest/$(dirname "$f")"
    ln -s "$PWD/$root/$f" "$dest/$f"
  done
done

# 7. The native-lib stand-in (stubs/native-lib), for MenuFragment's System.loadLibrary.
JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p $T/native
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" stubs/native-lib/native-lib.c -o $T/native/libnative-lib.so

# 8. Robolectric's test config.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
