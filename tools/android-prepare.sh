#!/usr/bin/env bash
# Android build steps Maven has no plugin for: extracts the AARs that maven-dependency-plugin
# copied to TARGET/aar-files, puts their classes into TARGET/classes, and runs Debian's aapt over
# the app's and the AARs' resources. Output: TARGET/generated-sources/r (R.java of the app and of
# each AAR package) and TARGET/res.ap_ (the compiled resources Robolectric reads).
set -euo pipefail
target=${1:-target}
framework=${2:-/usr/share/android-framework-res/framework-res.apk}
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/aar" "$target/aar-res" "$target/classes" "$target/generated-sources/r"

res_dirs=()
packages=()
# aar-files is copied anew by each build; what was extracted from AARs no longer there goes.
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  [ -f "$target/aar-files/$name.aar" ] || rm -rf "$dir" "$target/aar-res/$name"
done
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  sum=$(cksum < "$aar")
  if [ ! -f "$dir/.stamp" ] || [ "$(cat "$dir/.stamp")" != "$sum" ]; then
    rm -rf "$dir" "$target/aar-res/$name"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    echo "$sum" > "$dir/.stamp"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$target/classes"; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt1 fixes: <id name> as <item type="id">, no format= on android: attrs, @id/ as @+id/,
      # and no android:lStar (API 31, unknown to the API 29 framework-res that aapt links against).
      cp -r "$dir/res" "$target/aar-res/$name"
      # Resources for API 31 and up use attributes the API 29 framework-res doesn't have.
      find "$target/aar-res/$name" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
      find "$target/aar-res/$name" -name '*.xml' -print0 | xargs -0 sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' \
        -e 's#"@id/#"@+id/#g' \
        -e '/<attr name="android:lStar"/d' \
        -e 's#\s*android:lStar="[^"]*"##g'
    fi
  fi
  [ -d "$target/aar-res/$name" ] && res_dirs+=(-S "$target/aar-res/$name")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# The R packages of the maker's libraries that the code imports, besides the AARs'.
packages+=(com.zalvono.sylibx.beestation.auth)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

stamp="$target/res.ap_"
if [ ! -f "$stamp" ] || [ -n "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$target/aar-res" -newer "$stamp" -print -quit)" ]; then
  # The app's resources are linked from a copy with the same aapt1 fix for "@id/" references.
  rm -rf "$target/app-res"
  cp -r "$root/src/main/res" "$target/app-res"
  find "$target/app-res" -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  for attempt in 1 2 3 4 5 6 7 8; do
    rm -rf "$target/generated-sources/r"
    mkdir -p "$target/generated-sources/r"
    if aapt package -f -m --auto-add-overlay --no-version-vectors \
        -M "$root/src/main/AndroidManifest.xml" \
        -S "$target/app-res" "${res_dirs[@]}" \
        -I "$framework" \
        --extra-packages "$extra" \
        -J "$target/generated-sources/r" \
        -F "$stamp" 2> "$target/aapt.log"; then
      break
    fi
    cat "$target/aapt.log" >&2
    # ANDROID_PREPARE_LENIENT=1 (work in progress only): drop the app resource files aapt names and
    # try again; otherwise any resource error fails the build.
    broken=$(grep -o "$target/app-res/[^:]*" "$target/aapt.log" | sort -u)
    if [ "${ANDROID_PREPARE_LENIENT:-0}" != 1 ] || [ -z "$broken" ]; then
      rm -f "$stamp"
      exit 1
    fi
    echo "$broken" | xargs rm -f
  done
  # The committed com.zalvono.sylibx.beestation.resource.R stays the only R of its package.
  rm -rf "$target/generated-sources/r/com/zalvono/sylibx/beestation/resource"
fi
