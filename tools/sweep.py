#!/usr/bin/env python3
"""Rewrites the sweep section of build-excludes.txt: compiles, adds each file with an error, repeats until the build
compiles. usage: tools/sweep.py <project root> [--keep]  (--keep: start from the current sweep section, not an empty one)
The hand section (up to the line starting "# --- kept out because") is kept as it is. Run it on a clean target/."""
import os, re, subprocess, sys, time
repo = os.path.abspath(sys.argv[1]); keep = '--keep' in sys.argv
src = os.path.join(repo, 'src/main/java') + '/'
tgt = os.path.join(repo, 'target/src-java') + '/'
lst = os.path.join(repo, 'build-excludes.txt')
MARK = "# --- kept out because they don't compile yet (written by the sweep) ---"
text = open(lst).read().splitlines()
if MARK in text:
    head = text[:text.index(MARK) + 1]; auto = text[text.index(MARK) + 1:]
else:
    head = ["# Files kept out of the build: one path under src/main/java (or a glob) a line; '#' starts a comment. See README.", MARK]; auto = text
hand = {l.split('#')[0].strip() for l in head if l.split('#')[0].strip()}
ex = {l.split('#')[0].strip() for l in auto if l.split('#')[0].strip()} if keep else set()
def write():
    open(lst, 'w').write('\n'.join(head) + '\n' + ''.join(sorted(x + '\n' for x in ex - hand)))
write()
pat_kt = re.compile(r'^(?:\[ERROR\]\s+)?e: file://(\S+?\.kt):\d+')
pat_kt2 = re.compile(r'^\[ERROR\] file://(\S+?\.kt):\d+')
pat_j = re.compile(r'^\[ERROR\] (/\S+?\.java):\[\d+')
for rnd in range(60):
    t = time.time()
    r = subprocess.run(['mvn', '-o', '-B', 'compile'], cwd=repo, capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set()
    for line in out.splitlines():
        m = pat_kt.match(line) or pat_kt2.match(line) or pat_j.match(line)
        if m:
            p = m.group(1)
            for base in (tgt, src):
                if p.startswith(base):
                    bad.add(p[len(base):])
    print(f"round {rnd}: rc={r.returncode} new bad={len(bad)} excluded={len(ex)} {time.time()-t:.0f}s", flush=True)
    if r.returncode == 0:
        break
    if not bad:
        open(os.path.join(repo, 'target/sweep-failed.log'), 'w').write(out)
        print("failed without file errors; see target/sweep-failed.log"); break
    ex |= bad
    write()
