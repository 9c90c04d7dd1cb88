#!/bin/bash
# Builds if needed, then starts the app's home screen under Robolectric (stubs/host/standin/HomeLauncher):
# screenshot in target/home.png, the texts on screen printed.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile
mvn -B -q surefire:test -Dtest=HomeLauncher -Dsurefire.failIfNoSpecifiedTests=false
