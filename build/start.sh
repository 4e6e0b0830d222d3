#!/usr/bin/env bash
# Starts Douar under its host (Robolectric) with the replacement server from stubs/, and prints its screens.
# Options: -Ddouar.code=ABC123 (the invitation code the server offers), -Ddouar.lang=ar|fr|en|es
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
mvn -B -q test-compile exec:exec@start "$@"
