#!/usr/bin/env bash
# Starts the app in Robolectric against the video server at $1 (default http://127.0.0.1:8080/) and
# prints its screen; saves target/screens/start.png where native graphics loads (x86_64).
set -euo pipefail
cd "$(dirname "$0")/.."
GRAPHICS=()
[ "$(uname -m)" = x86_64 ] && GRAPHICS=(-Drobolectric.graphicsMode=NATIVE)
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dttdance.baseUrl="${1:-http://127.0.0.1:8080/}" "${GRAPHICS[@]}" \
  -Dsurefire.useFile=false -DtrimStackTrace=true
