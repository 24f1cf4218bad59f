#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res for aapt) and runs Debian's aapt:
# R classes into target/generated-sources/aapt and target/resources.apk for Robolectric.
set -euo pipefail; T=target; GEN=$T/generated-sources/aapt; APP_PKG=com.valsaria.ttdance
IFS=: read -ra MAIN <<< "$(cat $T/aar-main.txt)"; IFS=: read -ra ALL <<< "$(cat $T/aar-all.txt)"
cmp -s <(cat $T/aar-main.txt $T/aar-all.txt) $T/aar/.stamp 2>/dev/null || rm -rf $T/aar $T/classes $T/test-classes
mkdir -p $T/aar/main $T/aar/test $T/classes $T/test-classes
unpack() { # $1 aar, $2 main|test, $3 class dir
  local d=$T/aar/$2/$(basename "$1" .aar); [ -d "$d" ] && return 0
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$3"; done
  rm -f "$3/META-INF/MANIFEST.MF"; [ -d "$d/res" ] || return 0
  # aapt v1 syntax: <id> tags, attrs re-declared with a format, forward @id references
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}
for a in "${MAIN[@]}"; do unpack "$a" main $T/classes; done
for a in "${ALL[@]}"; do [[ " ${MAIN[*]} " == *" $a "* ]] || unpack "$a" test $T/test-classes; done
cat $T/aar-main.txt $T/aar-all.txt > $T/aar/.stamp
RES=(-S src/main/res); PKGS=()                      # app res first: it wins, the rest are overlays
for a in "${MAIN[@]}"; do d=$T/aar/main/$(basename "$a" .aar)
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk "${RES[@]}" \
  -J "$GEN" --extra-packages "$EXTRA" -F $T/resources.apk
# R$string, R$style, R$styleable and R$xml are given as top-level classes of the same binary names
sed -i -E '/^    public static final class (string|style|styleable|xml) \{/,/^    \};?$/d' "$GEN/${APP_PKG//.//}/R.java"
find "$GEN" -name R.java -exec perl -0777 -pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +
