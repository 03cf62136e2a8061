#!/usr/bin/env bash
# Compile Android resources with Debian's aapt (v1) against API-29 framework-res:
#  - R.java for the app package and every library package (--extra-packages)
#  - target/resources.ap_ (binary manifest + resources.arsc + compiled res/) for Robolectric
set -euo pipefail
: "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}" "${BUILD_DIR:?}"
cd "$(dirname "$0")/.."
GEN="$BUILD_DIR/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"

# unpack AARs (maven-dependency-plugin has no unarchiver for .aar)
for kind in aar aar-test; do
  rm -rf "$BUILD_DIR/$kind"; mkdir -p "$BUILD_DIR/$kind"
  for f in "$BUILD_DIR/$kind-files"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$BUILD_DIR/$kind/$n"
    (cd "$BUILD_DIR/$kind/$n" && jar xf "$f")
  done
done

res_args=(-S src/main/res)
aar_res=()
pkgs=()
for d in "$BUILD_DIR"/aar/*/ "$BUILD_DIR"/aar-test/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "${d%/}/res"); aar_res+=("${d%/}/res"); fi
done
# the app's own former-module packages (each had its own R class)
[ -f src/main/extra-r-packages.txt ] && while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < src/main/extra-r-packages.txt
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# make aapt2-era AAR resources digestible for aapt v1 / API-29 framework-res
java tools/AarResFix.java fix "$BUILD_DIR/removed-attrs.txt" "${aar_res[@]}"

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml \
  "${res_args[@]}" \
  "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$BUILD_DIR/resources.ap_"
set +x
java tools/AarResFix.java patch "$GEN" "$BUILD_DIR/removed-attrs.txt" src/main/res
